/*
 * Describes a query without changing it afterwards: a path or collection group, filters,
 * orderings, a limit and optional bounds. The only mutable part is the cached canonical id.
 * isDocumentQuery decides whether the query targets a single document by combining the path's
 * shape with the absence of a group and of filters.
 */
package c7;

import java.util.List;

/** A structured query. */
public class StructuredQuery {
    /** The cache key, null until first built. */
    public String canonicalId;
    public final List<OrderBy> orderBys;
    public final List<Filter> filters;
    public final f7.Path path;
    /** The collection group, or null. */
    public final String collectionGroup;
    /** The limit, -1 for none. */
    public final long limit;
    public final Bound lowerBound;
    public final Bound upperBound;

    public StructuredQuery(f7.Path path, String collectionGroup, List<Filter> filters, List<OrderBy> orderBys,
            long limit, Bound lowerBound, Bound upperBound) {
        this.path = path;
        this.collectionGroup = collectionGroup;
        this.filters = filters;
        this.orderBys = orderBys;
        this.limit = limit;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /** Whether the query names exactly one document. */
    public boolean isDocumentQuery() {
        // Example: path rooms/r1 with no group and no filters is a document query. Path rooms
        // alone, or rooms/r1 with a filter, is not.
        return path.isDocument() && collectionGroup == null && filters.isEmpty();
    }
}
