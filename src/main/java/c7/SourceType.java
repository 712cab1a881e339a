/*
 * Declaration order fixes each constant's ordinal, so reordering the constants changes ordinal()
 * results.
 */
package c7;

/** The kinds of a pipeline's source. */
public enum SourceType {
    COLLECTION, COLLECTION_GROUP, DATABASE, DOCUMENTS
}
