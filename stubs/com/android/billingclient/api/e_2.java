// Stand-in for the Play Billing product-details query params (not the real library).
package com.android.billingclient.api;

import java.util.List;

public final class e_2 {
    public final List a;

    public e_2(a_2 builder) {
        this.a = builder.products;
    }

    /** The params builder. */
    public static final class a_2 {
        List products;

        public a_2 a(List products) {
            this.products = products;
            return this;
        }
    }

    /** One product asked for. */
    public static final class b_2 {
        public final String a;
        public final String b;

        b_2(String productId, String productType) {
            this.a = productId;
            this.b = productType;
        }

        /** The product builder. */
        public static final class a_2 {
            public String a;
            public String b;

            public b_2 a() {
                return new b_2(a, b);
            }
        }
    }
}
