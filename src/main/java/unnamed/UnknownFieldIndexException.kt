/*
 * NodeBase exception whose message names the unknown field index it was given.
 */
package unnamed

class UnknownFieldIndexException(index: Int) :
    NodeBase("An unknown field for index " + index)
