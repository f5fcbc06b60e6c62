package app.diagnostics;

public interface SupportDatabaseProvider {
    h2.c_2 getOpenHelper();
}
