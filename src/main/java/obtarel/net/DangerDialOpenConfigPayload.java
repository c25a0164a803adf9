/*
 * Bundles three boolean flags and an integer hand ordinal into an immutable record, tagged with
 * the id dial_open_config.
 */
package obtarel.net;

import obtarel.MidnightDangerDial;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record DangerDialOpenConfigPayload(
    boolean hostiles,
    boolean lava,
    boolean falls,
    int handOrdinal
) implements class_8710 {
  public static final class_8710.class_9154<DangerDialOpenConfigPayload> ID =
      new class_8710.class_9154<>(class_2960.method_60655(MidnightDangerDial.MOD_ID, "dial_open_config"));

  public static final class_9139<class_9129, DangerDialOpenConfigPayload> CODEC =
      class_9139.method_56905(
          class_9135.field_48547, DangerDialOpenConfigPayload::hostiles,
          class_9135.field_48547, DangerDialOpenConfigPayload::lava,
          class_9135.field_48547, DangerDialOpenConfigPayload::falls,
          class_9135.field_48550, DangerDialOpenConfigPayload::handOrdinal,
          DangerDialOpenConfigPayload::new
      );

  @Override
  public class_8710.class_9154<? extends class_8710> method_56479() {
    return ID;
  }
}
