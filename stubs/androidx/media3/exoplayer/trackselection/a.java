// Stand-in for the media player's track selection parameters, which the project only passes on.
package androidx.media3.exoplayer.trackselection;

public class a {
}
