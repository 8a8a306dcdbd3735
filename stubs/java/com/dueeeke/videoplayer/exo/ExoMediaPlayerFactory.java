// Stand-in for DKPlayer's ExoPlayer backend (com.dueeeke.videoplayer.exo): there is no ExoPlayer;
// choosing this factory changes nothing, playback stays on android.widget.VideoView.
package com.dueeeke.videoplayer.exo;

import com.dueeeke.videoplayer.player.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory {
    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }
}
