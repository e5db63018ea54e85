// Stand-in for the Play Billing log result record (not the real library): plain fields.
package k6;

public final class l3_2 {
    public int responseCode;
    public String debugMessage;
    public int detailCode;

    public static n0_2 s() {
        return new n0_2(new l3_2());
    }

    public static void u(l3_2 record, int value) {
        record.responseCode = value;
    }

    public static void v(l3_2 record, String value) {
        record.debugMessage = value;
    }

    public static void w(l3_2 record, int value) {
        record.detailCode = value;
    }
}
