/*
 * Categories a URL can be sorted into, UNKNOWN meaning nothing matched.
 */
package galvalix.bd;

public enum MediaStreamType {
    VIDEO,
    AUDIO,
    PLAYLIST,
    UNKNOWN
}
