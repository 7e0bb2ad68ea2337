package app.options;

import data.DataContainer;

/**
 * Only forwards its value and int to DataContainer.
 */
public final class ToolbarPresenterAdapter extends DataContainer
{
    public ToolbarPresenterAdapter(Object value, int i){
        super(value,i);
    }
}
