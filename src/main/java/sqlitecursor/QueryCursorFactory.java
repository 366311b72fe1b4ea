/*
 * SQLite cursor factory that keeps one support query. For every cursor request it passes that
 * query with the database, cursor driver, edit table and platform query to a static helper. It
 * returns the helper's cursor, so the kept query travels with each cursor creation.
 */
package sqlitecursor;

public final class QueryCursorFactory implements android.database.sqlite.SQLiteDatabase.CursorFactory {

    public final androidx.sqlite.db.SupportSQLiteQuery supportQuery;

    public QueryCursorFactory(
            androidx.sqlite.db.SupportSQLiteQuery supportSQLiteQuery
    ) {
        this.supportQuery = supportSQLiteQuery;
    }

    @Override
    public android.database.Cursor newCursor(android.database.sqlite.SQLiteDatabase db, android.database.sqlite.SQLiteCursorDriver masterQuery, java.lang.String editTable, android.database.sqlite.SQLiteQuery query) {
        return androidx.sqlite.db.framework.FrameworkSQLiteDatabase.a(this.supportQuery, db, masterQuery, editTable, query);
    }
}
