/*
 * Extends the AndroidX FileProvider and adds no behavior of its own.
 */
package com.renrerex.gyndsupport.utils.update;

import androidx.core.content.FileProvider;

public class DownFileProvider extends FileProvider {
}
