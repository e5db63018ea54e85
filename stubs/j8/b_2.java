// Stand-in for the Firebase component container (not the real SDK): a marker interface.
package j8;

public interface b_2 {
}
