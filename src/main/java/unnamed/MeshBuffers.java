/*
 * Turns mesh data into float buffers for drawing, together with a vertex count and a draw mode
 * derived from the mesh mode.
 */
package unnamed;

import androidx.media3.common.util.GlUtil;
import java.nio.FloatBuffer;

public final class MeshBuffers {
    public final int drawMode;
    public final FloatBuffer normals;
    public final FloatBuffer vertices;
    public final int vertexCount;

    public MeshBuffers(MeshData meshData) {
        // Three floats make one vertex: 9 floats give 3 vertices, and a trailing partial vertex is
        // dropped.
        this.vertexCount = meshData.vertices.length / 3;
        this.vertices = ShapeBase.toFloatBuffer(meshData.vertices);
        this.normals = ShapeBase.toFloatBuffer(meshData.normals);
        int i = meshData.mode;
        // Mode 1 maps to 5, mode 2 maps to 6, and any other value, 0 and negatives included, maps
        // to 4.
        if (i == 1) {
            this.drawMode = 5;
        } else if (i != 2) {
            this.drawMode = 4;
        } else {
            this.drawMode = 6;
        }
    }

    /**
     * Same mode mapping as the other constructor, but the buffers come from
     * GlUtil.createBuffer.
     */
    public MeshBuffers(MeshData meshData, boolean z) {
        this.vertexCount = meshData.vertices.length / 3;
        this.vertices = GlUtil.createBuffer(meshData.vertices);
        this.normals = GlUtil.createBuffer(meshData.normals);
        int i = meshData.mode;
        if (i == 1) {
            this.drawMode = 5;
        } else if (i != 2) {
            this.drawMode = 4;
        } else {
            this.drawMode = 6;
        }
    }
}
