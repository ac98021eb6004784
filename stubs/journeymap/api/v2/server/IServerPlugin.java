// Stand-in for JourneyMap's server plugin interface.
package journeymap.api.v2.server;

public interface IServerPlugin {
    void initialize(IServerAPI serverApi);

    String getModId();
}
