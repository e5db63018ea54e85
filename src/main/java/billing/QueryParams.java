/*
 * Holds a purchases query's product type. The constructor is package-private, so callers set
 * Builder.productType and call build, which copies it even when it is null.
 */
package billing;

/** Which purchases a purchases query asks for. */
public final class QueryParams {
    public final String productType;

    QueryParams(String productType) {
        this.productType = productType;
    }

    public static final class Builder {
        public String productType;

        public QueryParams build() {
            return new QueryParams(productType);
        }
    }
}
