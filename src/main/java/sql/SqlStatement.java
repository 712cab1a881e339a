/*
 * An immutable pair of SQL text and an argument array; the array reference is stored as given, so
 * later changes to it show through.
 */
package sql;

/** A statement and its arguments; the int and the flag the caller passes are not read. */
public final class SqlStatement {
    public final String sql;
    public final Object[] args;

    public SqlStatement(String sql, Object[] args, int kind, boolean flag) {
        this.sql = sql;
        this.args = args;
    }
}
