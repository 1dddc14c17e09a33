// Stand-in for Luban (not served): decides which inputs Luban compresses.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
