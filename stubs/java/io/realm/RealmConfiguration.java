// Stand-in for Realm's configuration (Realm's native library can't run on a desktop JVM): the in-memory store needs no settings.
package io.realm;

public class RealmConfiguration {

    public static class Builder {
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
