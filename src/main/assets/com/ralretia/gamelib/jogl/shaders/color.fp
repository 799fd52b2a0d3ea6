uniform vec4 CC_staticColor;
uniform float CC_extraAlpha;

void main() {
    gl_FragColor = vec4(CC_staticColor.rgb * CC_staticColor.a, CC_staticColor.a) * CC_extraAlpha;
}
