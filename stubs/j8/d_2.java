// Stand-in for the Firebase component factory (not the real SDK).
package j8;

public interface d_2 {
    Object b(b_2 container);
}
