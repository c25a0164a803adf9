/*
 * Same four-component shape as the open-config record, under the separate id dial_set_config, so
 * the two can be told apart by id.
 */
package obtarel.net;

import obtarel.MidnightDangerDial;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record DangerDialSetConfigPayload(
    boolean hostiles,
    boolean lava,
    boolean falls,
    int handOrdinal
) implements class_8710 {
  /**
   * Only the path differs from the open-config id; both share the MOD_ID namespace.
   */
  public static final class_8710.class_9154<DangerDialSetConfigPayload> ID =
      new class_8710.class_9154<>(class_2960.method_60655(MidnightDangerDial.MOD_ID, "dial_set_config"));

  public static final class_9139<class_9129, DangerDialSetConfigPayload> CODEC =
      class_9139.method_56905(
          class_9135.field_48547, DangerDialSetConfigPayload::hostiles,
          class_9135.field_48547, DangerDialSetConfigPayload::lava,
          class_9135.field_48547, DangerDialSetConfigPayload::falls,
          class_9135.field_48550, DangerDialSetConfigPayload::handOrdinal,
          DangerDialSetConfigPayload::new
      );

  @Override
  public class_8710.class_9154<? extends class_8710> method_56479() {
    return ID;
  }
}
