/*
 * Keeps the same insertion-ordered linked list as SafeIterableMap and adds a HashMap from key to
 * node, so findEntry is a hash lookup instead of a walk from head. put and remove keep that map
 * and the list in step.
 */
package app.map;

import java.util.HashMap;

public final class FastSafeIterableMap<K, V> extends SafeIterableMap<K, V> {

    /**
     * Holds exactly the keys whose nodes are linked in the list.
     */
    public HashMap<K, SafeIterableMap.Node<K, V>> entryMap = new HashMap<>();

    @Override
    public final SafeIterableMap.Node<K, V> findEntry(K key) {
        return entryMap.get(key);
    }

    @Override
    public final V put(K key, V value) {
        Node<K, V> entry = findEntry(key);
        if (entry != null) {
            return entry.value;
        }
        entry = new Node<>(key, value);
        entryMap.put(key, entry);

        this.size++;
        if (tail == null) {
            head = entry;
            tail = entry;
        } else {
            tail.next = entry;
            entry.prev = tail;
            tail = entry;
        }
        return null;
    }

    @Override
    public final V remove(K key) {
        // super.remove finds the node through the overridden findEntry, which reads entryMap, so
        // the key may be dropped from entryMap only after this call.
        V removed = super.remove(key);
        entryMap.remove(key);
        return removed;
    }

}
