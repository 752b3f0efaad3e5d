// Stand-in for Realm's query (Realm's native library can't run on a desktop JVM): the first stored object of a class.
package io.realm;

import java.util.List;

public class RealmQuery<E> {
    private final Class<E> clazz;
    private final List<Object> objects;

    RealmQuery(Class<E> clazz, List<Object> objects) {
        this.clazz = clazz;
        this.objects = objects;
    }

    public E findFirst() {
        return objects.isEmpty() ? null : clazz.cast(objects.get(0));
    }
}
