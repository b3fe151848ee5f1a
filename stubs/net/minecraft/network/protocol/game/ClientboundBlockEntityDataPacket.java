// Stand-in for Minecraft's ClientboundBlockEntityDataPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
    /**
     * Ignores the entity and carries no data, unlike Minecraft, whose packet holds the entity's
     * update tag.
     */
    public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity entity) { return new ClientboundBlockEntityDataPacket(); }
}
