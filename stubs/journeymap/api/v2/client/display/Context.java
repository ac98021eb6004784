// Stand-in for JourneyMap's display contexts.
package journeymap.api.v2.client.display;

public interface Context {
    enum UI { Fullscreen, Minimap }

    enum MapType { Day, Night, Underground }
}
