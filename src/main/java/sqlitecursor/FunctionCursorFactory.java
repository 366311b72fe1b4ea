/*
 * SQLite cursor factory built around a stored four-argument Kotlin function. For every new cursor
 * it passes that function with the database, cursor driver, edit table and query to a static
 * helper. It returns the cursor the helper produces.
 */
package sqlitecursor;

public final class FunctionCursorFactory implements android.database.sqlite.SQLiteDatabase.CursorFactory {

    public final kotlin.jvm.functions.Function4 cursorFactory;

    public FunctionCursorFactory(
            kotlin.jvm.functions.Function4 function4
    ) {
        this.cursorFactory = function4;
    }

    @Override
    public android.database.Cursor newCursor(android.database.sqlite.SQLiteDatabase db, android.database.sqlite.SQLiteCursorDriver masterQuery, java.lang.String editTable, android.database.sqlite.SQLiteQuery query) {
        return androidx.sqlite.db.framework.FrameworkSQLiteDatabase.b(this.cursorFactory, db, masterQuery, editTable, query);
    }
}
