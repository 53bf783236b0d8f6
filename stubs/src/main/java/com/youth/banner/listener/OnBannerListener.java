/*
 * Replacement of banner 1.x's click listener (com.youth.banner:banner 1.4.10), which no registry
 * serves.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
