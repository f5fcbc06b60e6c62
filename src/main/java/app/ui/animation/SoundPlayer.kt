package app.ui.animation

import android.media.MediaPlayer

// Plays a sound from its start.
class SoundPlayer(private val mediaPlayer: MediaPlayer) {
    fun play() {
        mediaPlayer.seekTo(0)
        mediaPlayer.start()
    }
}

// Pauses a sound and gives the position where it stopped.
class GetPositionOp(private val mediaPlayer: MediaPlayer) : () -> Int? {
    override fun invoke(): Int? {
        mediaPlayer.pause()
        return mediaPlayer.currentPosition
    }
}

// Plays a sound on from a position.
class PlaySoundOp(private val mediaPlayer: MediaPlayer, private val position: Int) : () -> Unit {
    override fun invoke() {
        mediaPlayer.seekTo(position)
        mediaPlayer.start()
    }
}
