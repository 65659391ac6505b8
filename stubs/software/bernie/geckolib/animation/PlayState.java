// Stand-in for GeckoLib: not the real class.
package software.bernie.geckolib.animation;
public enum PlayState { CONTINUE, STOP }
