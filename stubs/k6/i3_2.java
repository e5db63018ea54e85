// Stand-in for the Play Billing log id record (not the real library): a plain field.
package k6;

public final class i3_2 {
    public int value;

    public static n0_2 s() {
        return new n0_2(new i3_2());
    }

    public static void u(i3_2 record, int value) {
        record.value = value;
    }
}
