// The glyph cache is a luminance texture on unit 1: its value is the glyph's coverage.
uniform sampler2D CC_Texture1;
uniform vec4 CC_staticColor;
uniform float CC_extraAlpha;
varying vec2 v_texCoord;

void main() {
    float coverage = texture2D(CC_Texture1, v_texCoord).r * CC_staticColor.a;
    gl_FragColor = vec4(CC_staticColor.rgb * coverage, coverage) * CC_extraAlpha;
}
