/*
 * Replacement of Luban's filter (top.zibin:Luban 1.1.8), which no registry serves: false leaves the
 * image at the path as it is.
 */
package top.zibin.luban;

public interface CompressionPredicate {

    boolean apply(String path);
}
