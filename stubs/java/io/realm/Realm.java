// Stand-in for Realm: its Android native library and bytecode plugin can't run on a desktop JVM;
// a small in-memory store (one per process, so every Realm instance sees the same data) with the members the app calls.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Map<Class<?>, List<Object>> STORE = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    // a new app process starts with an empty in-memory store
    public static void init(Context context) {
        STORE.clear();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm();
    }

    private static List<Object> objects(Class<?> clazz) {
        List<Object> list = STORE.get(clazz);
        if (list == null) STORE.put(clazz, list = new ArrayList<>());
        return list;
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz, objects(clazz));
    }

    public <E> E copyToRealm(E object) {
        objects(object.getClass()).add(object);
        return object;
    }

    /**
     * Matches by equals(), where Realm matches by primary key, and stores the object itself.
     */
    public <E> E copyToRealmOrUpdate(E object) {
        List<Object> list = objects(object.getClass());
        int i = list.indexOf(object);
        if (i >= 0) list.set(i, object);
        else list.add(object);
        return object;
    }

    public void delete(Class<?> clazz) {
        STORE.remove(clazz);
    }

    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }
}
