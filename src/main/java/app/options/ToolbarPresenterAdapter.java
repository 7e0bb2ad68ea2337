package app.options;

import oracle.OracleDataContainer;

/**
 * Only forwards its value and int to OracleDataContainer.
 */
public final class ToolbarPresenterAdapter extends OracleDataContainer
{
    public ToolbarPresenterAdapter(Object value, int i){
        super(value,i);
    }
}
