package com.renrerex.gyndsupport.utils.player;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The media engine the video screen gives the player (JzvdStd.setUp(url, title, screen,
 * JZMediaExo.class)): playback through android.media.MediaPlayer, as the player library's own
 * MediaPlayer engine does it.
 */
public class JZMediaExo extends JZMediaSystem {

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
