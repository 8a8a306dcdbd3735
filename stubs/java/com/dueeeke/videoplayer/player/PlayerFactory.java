// Stand-in for DKPlayer (com.dueeeke.videoplayer.player): the kind of media player a VideoView
// plays with. The stand-in VideoView always plays through android.widget.VideoView, so a factory
// only names the choice.
package com.dueeeke.videoplayer.player;

public abstract class PlayerFactory {
}
