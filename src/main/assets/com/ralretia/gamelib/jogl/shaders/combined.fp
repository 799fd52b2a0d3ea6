// Shapes take CC_staticColor; images their texel, tinted when CC_colorEnabled is 1; text the
// static color with the glyph cache's luminance as coverage. Output is premultiplied by
// CC_extraAlpha for GL_ONE, GL_ONE_MINUS_SRC_ALPHA blending.
uniform sampler2D CC_Texture0;
uniform sampler2D CC_Texture1;
uniform float CC_extraAlpha;
uniform int CC_colorEnabled;
uniform vec4 CC_staticColor;
uniform int CC_textureUnit;
varying vec2 v_texCoord;
varying vec4 v_color;

void main() {
    vec4 color;
    if (CC_textureUnit == 1) {
        float coverage = texture2D(CC_Texture1, v_texCoord).r * CC_staticColor.a;
        color = vec4(CC_staticColor.rgb * coverage, coverage);
    } else if (CC_textureUnit == 0) {
        color = texture2D(CC_Texture0, v_texCoord);
        if (CC_colorEnabled == 1) {
            color *= CC_staticColor;
        }
    } else {
        color = vec4(CC_staticColor.rgb * CC_staticColor.a, CC_staticColor.a);
    }
    gl_FragColor = color * CC_extraAlpha;
}
