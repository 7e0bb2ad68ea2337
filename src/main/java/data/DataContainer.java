package data;

/**
 * Model object a presenter works on: kind says which model it is, data holds what it reads from
 * (preferences, a repository, a list...). OracleDataContainer builds its roles on it.
 */
public class DataContainer {
    public final int kind;
    public Object data;

    public DataContainer(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    public DataContainer(int kind, boolean flag) {
        this.kind = kind;
    }
}
