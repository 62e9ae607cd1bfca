/*
 * Keeps key-value pairs in a doubly linked list in insertion order, found by walking from head
 * with equals. Each iterator from iterator() is stored in a weak map and told of every removal
 * through supportRemove before the node is unlinked, so an iteration in progress steps past
 * removed nodes instead of failing. put never replaces an existing value. equals compares entries
 * in list order, while hashCode sums them.
 */
package app.map;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * head and tail are null together when the map is empty; size counts the linked nodes.
     */
    public Node<K, V> head;
    public Node<K, V> tail;
    /**
     * Used as a weak set: only the keys matter, and an iterator drops out once it is no longer
     * reachable, after which it gets no removal callbacks.
     */
    public WeakHashMap<SupportRemove<K, V>, Boolean> iterators = new WeakHashMap<>();
    public int size = 0;

    /**
     * Returns null when no node matches, including on an empty map.
     */
    public Node<K, V> findEntry(K k) {
        Node<K, V> entry = head;
        while (entry != null && !entry.key.equals(k)) {
            entry = entry.next;
        }
        return entry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap map = (SafeIterableMap) obj;
        // Maps of different sizes fail here without iterating.
        if (this.size != map.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        // Pairs are compared by position, so the same pairs put in a different order make the maps
        // unequal; the return below catches either side having entries left.
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    /**
     * An existing key keeps its old value: put(a,1) then put(a,2) returns 1 and the map still
     * holds a=1. A new key is appended at the tail and null is returned.
     */
    public V put(K k, V v) {
        Node<K, V> entry = findEntry(k);
        if (entry != null) {
            return entry.value;
        }
        entry = new Node<>(k, v);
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

    public V remove(K k) {
        Node<K, V> entry = findEntry(k);
        if (entry == null) {
            return null;
        }
        this.size--;
        // Iterators are adjusted while the node still has its prev and next links, which
        // supportRemove uses to step past it.
        if (!this.iterators.isEmpty()) {
            Iterator<SupportRemove<K, V>> it = this.iterators.keySet().iterator();
            while (it.hasNext()) {
                it.next().supportRemove(entry);
            }
        }
        // A node without prev was the head and one without next was the tail, so those ends move
        // to the neighbour.
        if (entry.prev != null) {
            entry.prev.next = entry.next;
        } else {
            this.head = entry.next;
        }
        if (entry.next != null) {
            entry.next.prev = entry.prev;
        } else {
            this.tail = entry.prev;
        }
        entry.next = null;
        entry.prev = null;
        return entry.value;
    }

    public final int hashCode() {
        int result = 0;
        for (Iterator iterator = iterator(); iterator.hasNext(); ) {
            // Summing entry hashes gives the same result in any order, so maps that hold the same
            // pairs get equal hashes even when equals rejects them for order.
            result += iterator.next().hashCode();
        }
        return result;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // The iterator's end is the tail at this moment, so nodes put after it is created are not
        // visited.
        AscendingIterator iterator = new AscendingIterator(this.head, this.tail);
        this.iterators.put(iterator, false);
        return iterator;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * setValue always throws, so changing a value means remove followed by put.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public final V value;

        public Node<K, V> next;
        public Node<K, V> prev;

        public Node(K k, V v) {
            key = k;
            value = v;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node<K, V> node = (Node<K, V>) obj;
            // Equality and hashCode both use key and value, matching each other.
            if (key.equals(node.key) && value.equals(node.value)) {
                return true;
            }
            return false;
        }

        @Override
        public final K getKey() {
            return key;
        }

        @Override
        public final V getValue() {
            return value;
        }

        @Override
        public final int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public final V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public final String toString() {
            return key + "=" + value;
        }
    }

    /**
     * Walks from next to end inclusive, with the direction given by forward and backward; end is
     * fixed when the iterator is made and moves only on removal.
     */
    public static abstract class LinkedIterator<K, V> implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {
        public Node<K, V> end;
        public Node<K, V> next;

        public LinkedIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            this.end = expectedEnd;
            this.next = start;
        }

        /**
         * With nodes A,B,C, next=B and end=C: removing B moves next to C; removing C moves end
         * back to B; removing C when next and end are both C ends the walk.
         */
        public final void supportRemove(Node<K, V> entry) {
            if (this.end == entry && entry == this.next) {
                this.next = null;
                this.end = null;
            }
            if (this.end == entry) {
                this.end = backward(this.end);
            }
            if (this.next == entry) {
                this.next = (this.end == this.next || this.end == null) ? null : forward(this.next);
            }
        }

        public final boolean hasNext() {
            return this.next != null;
        }

        public final Map.Entry<K, V> next() {
            Node<K, V> result = this.next;
            Node end = this.end;
            // Once end has been returned, next becomes null and hasNext is false; a further next()
            // returns null rather than throwing.
            this.next = (result == end || end == null) ? null : forward(result);
            return result;
        }

        public abstract Node<K, V> backward(Node<K, V> node);

        public abstract Node<K, V> forward(Node<K, V> node);
    }

    /**
     * Tracks the last returned node; while beforeFirst is set it reads head live, so it also sees
     * nodes put after it was made.
     */
    public final class SupportRemoveIterator implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {
        public boolean beforeFirst;
        public Node<K, V> current;

        public SupportRemoveIterator() {
            beforeFirst = true;
        }

        @Override
        public final void supportRemove(Node<K, V> entry) {
            // Stepping back to prev makes the next call return prev.next, the removed node's
            // successor; if current was the head, beforeFirst restarts at the new head.
            if (entry == current) {
                current = current.prev;
                beforeFirst = current == null;
            }
        }

        public final boolean hasNext() {
            if (beforeFirst) {
                return head != null;
            }
            Node<K, V> node = current;
            if (node == null || node.next == null) {
                return false;
            }
            return true;
        }

        public final Map.Entry<K, V> next() {
            if (beforeFirst) {
                beforeFirst = false;
                current = head;
            } else {
                Node<K, V> node = current;
                current = node != null ? node.next : null;
            }
            return current;
        }
    }

    public interface SupportRemove<K, V> {
        void supportRemove(Node<K, V> node);
    }

    public static final class AscendingIterator<K, V> extends LinkedIterator<K, V> {
        public AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public final Node<K, V> backward(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public final Node<K, V> forward(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * forward follows prev, so this walks from start toward the head, and a removed end moves back
     * toward the tail.
     */
    public static final class DescendingIterator<K, V> extends LinkedIterator<K, V> {
        @Override
        public final Node<K, V> backward(Node<K, V> node) {
            return node.next;
        }

        @Override
        public final Node<K, V> forward(Node<K, V> node) {
            return node.prev;
        }

        public DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }
    }

}
