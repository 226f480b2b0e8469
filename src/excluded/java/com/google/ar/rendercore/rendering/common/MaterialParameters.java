package com.google.ar.rendercore.rendering.common;

import com.google.ar.rendercore.math.Vector3;

/**
 * A MaterialParameters object contains data passed to the shader for the drawing of a Renderable.
 */
public interface MaterialParameters {

    /**
     * Sets a boolean parameter for the material.
     *
     * @param name  Name of the parameter.
     * @param x     New X value of the parameter in the material
     */
    public void setBoolean(String name, boolean x);

    /**
     * Sets boolean parameters for the material.
     *
     * @param name  Name of the parameter.
     * @param x     New X value of the parameter in the material
     * @param y     New Y value of the parameter in the material
     */
    public void setBoolean2(String name, boolean x, boolean y);

    /**
     * Sets boolean parameters for the material.
     *
     * @param name  Name of the parameter.
     * @param x     New X value of the parameter in the material
     * @param y     New Y value of the parameter in the material
     * @param z     New Z value of the parameter in the material
     */
    public void setBoolean3(String name, boolean x, boolean y, boolean z);

    /**
     * Sets boolean parameters for the material.
     *
     * @param name  Name of the parameter.
     * @param x     New X value of the parameter in the material
     * @param y     New Y value of the parameter in the material
     * @param z     New Z value of the parameter in the material
     * @param w     New W value of the parameter in the material
     */
    public void setBoolean4(String name, boolean x, boolean y, boolean z, boolean w);

    /**
     * Sets a floating point parameter for the material.
     *
     * @param name  Name of the parameter.
     * @param x     New X value of the parameter in the material
     */
    public void setFloat(String name, float x);

    /**
     * Sets floating point parameters for the material.
     *
     * @param name  Name of the parameter.
     * @param x     New X value of the parameter in the material
     * @param y     New Y value of the parameter in the material
     */
    public void setFloat2(String name, float x, float y);

    /**
     * Sets floating point parameters for the material.
     *
     * @param name  Name of the parameter.
     * @param x     New X value of the parameter in the material
     * @param y     New Y value of the parameter in the material
     * @param z     New Z value of the parameter in the material
     */
    public void setFloat3(String name, float x, float y, float z);

    /**
     * Sets a Vector3 floating point parameter for the material.
     */
    public void setFloat3(String name, Vector3 value);

    /**
     * Sets floating point parameters for the material.
     *
     * @param name  Name of the parameter.
     * @param x     New X value of the parameter in the material
     * @param y     New Y value of the parameter in the material
     * @param z     New Z value of the parameter in the material
     * @param w     New W value of the parameter in the material
     */
    public void setFloat4(String name, float x, float y, float z, float w);

    /**
     * Sets an integer parameter for the material.
     *
     * @param name  Name of the parameter.
     * @param x     New X value of the parameter in the material
     */
    public void setInt(String name, int x);

    /**
     * Sets integer parameters for the material.
     *
     * @param name  Name of the parameter.
     * @param x     New X value of the parameter in the material
     * @param y     New Y value of the parameter in the material
     */
    public void setInt2(String name, int x, int y);

    /**
     * Sets integer parameters for the material.
     *
     * @param name  Name of the parameter.
     * @param x     New X value of the parameter in the material
     * @param y     New Y value of the parameter in the material
     * @param z     New Z value of the parameter in the material
     */
    public void setInt3(String name, int x, int y, int z);

    /**
     * Sets integer parameters for the material.
     *
     * @param name  Name of the parameter.
     * @param x     New X value of the parameter in the material
     * @param y     New Y value of the parameter in the material
     * @param z     New Z value of the parameter in the material
     * @param w     New W value of the parameter in the material
     */
    public void setInt4(String name, int x, int y, int z, int w);

    /**
     * Lets you change the texture for a material.
     *
     * @param name    Name of the parameter.
     * @param texture New texture value of the parameter in the material
     */
    public void setTexture(String name, Texture texture);

    /**
     * Lets you change the texture and specify the Sampler for a material.
     *
     * @param name    Name of the parameter.
     * @param texture New texture value of the parameter in the material
     * @param sampler Sampler that defines how to sample the texture.
     */
    public void setTexture(String name, Texture texture, TextureSampler sampler);

}
