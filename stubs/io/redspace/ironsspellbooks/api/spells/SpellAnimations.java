// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.api.spells;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;
public class SpellAnimations {
  public static final AnimationHolder ANIMATION_INSTANT_CAST = new AnimationHolder("instant_cast"), CHARGE_RAISED_HAND = new AnimationHolder("charge_raised_hand"),
      TOUCH_GROUND_ANIMATION = new AnimationHolder("touch_ground"), SELF_CAST_ANIMATION = new AnimationHolder("self_cast");
}
