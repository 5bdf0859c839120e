/*
 * Tree node that keeps its child nodes in items, with a parent that may be null.
 */
package unnamed

import java.util.ArrayList

class ListNode(
    val items: ArrayList<NodeBase>,
    name: String,
    parent: ListNode?
) : NodeBase(name, parent)
