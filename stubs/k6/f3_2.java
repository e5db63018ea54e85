// Stand-in for the Play Billing log purchase record (not the real library): plain fields.
package k6;

public final class f3_2 {
    public l3_2 result;
    public int type;

    public static n0_2 s() {
        return new n0_2(new f3_2());
    }

    public static void v(f3_2 record, l3_2 result) {
        record.result = result;
    }

    public static void w(f3_2 record, int type) {
        record.type = type;
    }
}
