// Replaces the B4A runtime's MediaPlayerWrapper: plays a file or an asset with android.media.MediaPlayer
// and raises <event>_Complete at the end.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper {
    private MediaPlayer player;
    private boolean loaded;

    public void Initialize2(BA ba, String eventName) {
        String event = eventName.toLowerCase(BA.cul);
        player = new MediaPlayer();
        player.setOnCompletionListener(mp -> ba.raiseEvent(this, event + "_complete"));
    }

    public boolean IsInitialized() {
        return player != null;
    }

    /** Replaces whatever was loaded with dir/name (dir may be File.getDirAssets()) and prepares it. */
    public void Load(String dir, String name) throws IOException {
        loaded = false;
        player.reset();
        if (dir.equals(File.getDirAssets())) {
            try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(name)) {
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            }
        } else {
            // Android's MediaPlayer opens the file here, so a missing file fails the Load.
            java.io.File file = new java.io.File(dir, name);
            if (!file.isFile())
                throw new java.io.FileNotFoundException(file.getPath());
            player.setDataSource(file.getPath());
        }
        player.prepare();
        loaded = true;
    }

    /** As on Android, a stopped player (or one whose Load failed) does not start until loaded again. */
    public void Play() {
        if (loaded)
            player.start();
    }

    public void Pause() {
        if (loaded)
            player.pause();
    }

    /** Stops playback; Load must come before the next Play. */
    public void Stop() {
        if (loaded)
            player.stop();
        loaded = false;
    }

    /** Frees the native player; Initialize2 must come before it is used again. */
    public void Release() {
        player.release();
        player = null;
        loaded = false;
    }

    public boolean IsPlaying() {
        return player.isPlaying();
    }

    public int getDuration() {
        return player.getDuration();
    }

    public int getPosition() {
        return player.getCurrentPosition();
    }

    public void setPosition(int milliseconds) {
        player.seekTo(milliseconds);
    }

    public boolean getLooping() {
        return player.isLooping();
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public void SetVolume(float left, float right) {
        player.setVolume(left, right);
    }
}
