// Stand-in for DKPlayer (com.dueeeke.videoplayer.controller): a piece of a video controller's UI
// (a control bar, a completion screen) that follows the player's play state.
package com.dueeeke.videoplayer.controller;

import android.view.View;

import com.dueeeke.videoplayer.player.VideoView;

public interface IControlComponent {
    /** Called when the controller holding this component is set on a player. */
    void attach(VideoView player);

    View getView();

    /** One of the VideoView.STATE_ values. */
    void onPlayStateChanged(int playState);
}
