// Stand-in for the Play Billing log record builder (not the real library): wraps the record.
package k6;

public final class n0_2 {
    public Object p;

    public n0_2(Object record) {
        this.p = record;
    }

    /** Copy-on-write step; nothing to do here. */
    public void f() {
    }

    public Object a() {
        return p;
    }
}
