/*
 * Replacement of Luban's listener (top.zibin:Luban 1.1.8), which no registry serves: told on the
 * main thread when a compression starts, and the file it gave or the error it met.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
