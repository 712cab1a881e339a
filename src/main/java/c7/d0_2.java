package c7;

/** The kinds of a pipeline's source. */
public enum d0_2 {
    COLLECTION, COLLECTION_GROUP, DATABASE, DOCUMENTS
}
