// Stand-in for GeckoLib: not the real class.
package software.bernie.geckolib.renderer.layer;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
public class AutoGlowingGeoLayer {
  public AutoGlowingGeoLayer(GeoEntityRenderer<?> renderer) {}
}
