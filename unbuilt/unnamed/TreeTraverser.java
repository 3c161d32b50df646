package unnamed;

import java.util.Stack;

/**
 * Stack based traverser over the top-level elements of a Tree.
 */
public final class TreeTraverser {
    /**
     * Cursor pointing to the current element in the tree traversal
     */
    public TreeCursor cursor;
    /**
     * Stack of items that represents the nodes that are "pending" traversal
     */
    private Stack<Integer> pending;
    /**
     * Current position of the traversal
     */
    private int index = 0;

    /**
     * @param tree Tree which will be traversed
     */
    public TreeTraverser(Tree tree) {
        cursor = new TreeCursor(tree,0);
        pending = new Stack<>();
        pending.ensureCapacity(tree.size());
        // Queue up all top-level elements, skipping over each one's subtree
        while(index < tree.size()) {
            pending.push(index);
            cursor.index = index;
            index += 1 + cursor.subtreeSize();
        }
    }

    /**
     * @return The current position of the traversal
     */
    public int getIndex() {
        return index;
    }

    /**
     * @return True if more elements are available in the traversal and false otherwise
     */
    public boolean hasNext() {
        return !pending.isEmpty();
    }

    /**
     * @return The tree that is being iterated
     */
    public Tree getTree() {
        return cursor.tree;
    }

    /**
     * This will update the cursor to point to the next pending element and
     * return that cursor.
     *
     * @return The next position in the iterator
     */
    public TreeCursor next() {
        index = pending.pop();
        cursor.index = index;
        return cursor;
    }
}
