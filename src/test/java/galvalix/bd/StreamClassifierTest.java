/*
 * Fixes how StreamClassifier.classifyUrl maps a URL string to a MediaStreamType: extensions match
 * regardless of case, at the end or just before a query, video beats audio, and playlist
 * extensions are refined by path keywords.
 */
package galvalix.bd;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StreamClassifierTest {

    @Test
    public void classifiesVideoFileUrl() {
        assertEquals(MediaStreamType.VIDEO, StreamClassifier.classifyUrl("http://example.com/movie.mp4"));
    }

    @Test
    public void nullIsUnknown() {
        assertEquals(MediaStreamType.UNKNOWN, StreamClassifier.classifyUrl(null));
    }

    @Test
    public void extensionCountsOnlyAtEndOrBeforeQuery() {
        assertEquals(MediaStreamType.AUDIO, StreamClassifier.classifyUrl("http://example.com/song.mp3?id=7"));
        // A fragment after the extension stops the match, so this URL falls through to UNKNOWN.
        assertEquals(MediaStreamType.UNKNOWN, StreamClassifier.classifyUrl("http://example.com/clip.mp4#t=5"));
    }

    @Test
    public void ignoresCase() {
        assertEquals(MediaStreamType.AUDIO, StreamClassifier.classifyUrl("HTTP://EXAMPLE.COM/SONG.MP3"));
    }

    @Test
    public void videoExtensionWinsOverAudio() {
        // Here mp3 sits before the query and mp4 sits at the very end, so both match and VIDEO is
        // expected.
        assertEquals(MediaStreamType.VIDEO, StreamClassifier.classifyUrl("http://example.com/song.mp3?cover=clip.mp4"));
    }

    @Test
    public void m3uAndM3u8AreBothPlaylists() {
        assertEquals(MediaStreamType.PLAYLIST, StreamClassifier.classifyUrl("http://example.com/list.m3u"));
        assertEquals(MediaStreamType.PLAYLIST, StreamClassifier.classifyUrl("http://example.com/list.m3u8?token=1"));
    }

    @Test
    public void playlistRefinedByKeywords() {
        // A watch or listen path segment turns a playlist into VIDEO or AUDIO.
        assertEquals(MediaStreamType.VIDEO, StreamClassifier.classifyUrl("http://example.com/watch/list.m3u8"));
        assertEquals(MediaStreamType.AUDIO, StreamClassifier.classifyUrl("http://example.com/listen/list.m3u"));
    }

    @Test
    public void keywordWithoutPlaylistExtensionIsUnknown() {
        // A keyword alone classifies nothing; it only refines a playlist match.
        assertEquals(MediaStreamType.UNKNOWN, StreamClassifier.classifyUrl("http://example.com/watch/42"));
    }
}
