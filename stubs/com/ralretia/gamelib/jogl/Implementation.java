// Part of the GL device stand-ins (StandInGL, StandInGLDriver): implements a JOGL interface by
// handing every call to an answer.
package com.ralretia.gamelib.jogl;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

/**
 * Implements a JOGL interface by handing every call to an Answer, like java.lang.reflect.Proxy.
 * A Proxy cannot be used here: its static initializer initializes every type the interface's
 * methods name, and under Robolectric JOGL's javax classes live outside the sandbox, where
 * gluegen's platform probe finds an android.os.Build it cannot initialize. Methods naming a
 * gluegen type (com.jogamp.*) are left unimplemented for the same reason.
 */
final class Implementation implements Opcodes {

    /** What a call answers: boxed for primitive returns, null for void. */
    interface Answer {
        /**
         * Unlike Proxy's InvocationHandler, the Answer gets the called method's name and return
         * class rather than its Method object.
         */
        Object answer(Object self, String name, Object[] args, Class<?> returnType);
    }

    private static final AtomicInteger COUNT = new AtomicInteger();
    private static final String ANSWER = Type.getInternalName(Answer.class);

    private Implementation() {
    }

    /** Kept by the generated classes: one Answer per instance. */
    public static Object call(Answer answer, Object self, String name, Object[] args, String descriptor) throws ClassNotFoundException {
        Type returnType = Type.getReturnType(descriptor);
        return answer.answer(self, name, args, toClass(returnType, self.getClass().getClassLoader()));
    }

    private static Class<?> toClass(Type type, ClassLoader loader) throws ClassNotFoundException {
        switch (type.getSort()) {
        case Type.VOID: return void.class;
        case Type.BOOLEAN: return boolean.class;
        case Type.BYTE: return byte.class;
        case Type.CHAR: return char.class;
        case Type.SHORT: return short.class;
        case Type.INT: return int.class;
        case Type.LONG: return long.class;
        case Type.FLOAT: return float.class;
        case Type.DOUBLE: return double.class;
        default: return Class.forName(type.getClassName(), false, loader);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T implement(Class<T> iface, Answer answer) {
        try {
            String name = Type.getInternalName(Implementation.class) + "$" + iface.getSimpleName() + COUNT.incrementAndGet();
            ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES) {
                @Override
                protected String getCommonSuperClass(String a, String b) {
                    return "java/lang/Object";
                }
            };
            cw.visit(V1_8, ACC_PUBLIC | ACC_FINAL | ACC_SYNTHETIC, name, null, "java/lang/Object",
                    new String[] { Type.getInternalName(iface) });
            cw.visitField(ACC_PRIVATE | ACC_FINAL, "answer", "L" + ANSWER + ";", null, null).visitEnd();
            MethodVisitor init = cw.visitMethod(ACC_PUBLIC, "<init>", "(L" + ANSWER + ";)V", null, null);
            init.visitCode();
            init.visitVarInsn(ALOAD, 0);
            init.visitMethodInsn(INVOKESPECIAL, "java/lang/Object", "<init>", "()V", false);
            init.visitVarInsn(ALOAD, 0);
            init.visitVarInsn(ALOAD, 1);
            init.visitFieldInsn(PUTFIELD, name, "answer", "L" + ANSWER + ";");
            init.visitInsn(RETURN);
            init.visitMaxs(0, 0);
            init.visitEnd();
            Set<String> done = new HashSet<String>();
            for (Method method : iface.getMethods()) {
                // A Proxy hands default methods to its handler as well; here they are not written,
                // so their interface bodies run without reaching the Answer.
                if (Modifier.isStatic(method.getModifiers()) || method.isDefault())
                    continue;
                String descriptor = Type.getMethodDescriptor(method);
                if (descriptor.contains("Lcom/jogamp/") || descriptor.contains("Ljogamp/") || !done.add(method.getName() + descriptor))
                    continue;
                writeMethod(cw, name, method, descriptor);
            }
            cw.visitEnd();
            Class<?> type = MethodHandles.privateLookupIn(Implementation.class, MethodHandles.lookup()).defineClass(cw.toByteArray());
            // The instance inherits equals, hashCode and toString from Object unless the interface
            // declares them, whereas a Proxy sends these three calls to its handler too.
            return (T) type.getConstructor(Answer.class).newInstance(answer);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot implement " + iface, e);
        }
    }

    private static void writeMethod(ClassWriter cw, String owner, Method method, String descriptor) {
        MethodVisitor mv = cw.visitMethod(ACC_PUBLIC, method.getName(), descriptor, null, null);
        mv.visitCode();
        mv.visitVarInsn(ALOAD, 0);
        mv.visitFieldInsn(GETFIELD, owner, "answer", "L" + ANSWER + ";");
        mv.visitVarInsn(ALOAD, 0);
        mv.visitLdcInsn(method.getName());
        Type[] params = Type.getArgumentTypes(descriptor);
        mv.visitLdcInsn(params.length);
        mv.visitTypeInsn(ANEWARRAY, "java/lang/Object");
        int slot = 1;
        for (int i = 0; i < params.length; i++) {
            mv.visitInsn(DUP);
            mv.visitLdcInsn(i);
            mv.visitVarInsn(params[i].getOpcode(ILOAD), slot);
            box(mv, params[i]);
            mv.visitInsn(AASTORE);
            slot += params[i].getSize();
        }
        mv.visitLdcInsn(descriptor);
        mv.visitMethodInsn(INVOKESTATIC, Type.getInternalName(Implementation.class), "call",
                "(L" + ANSWER + ";Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;Ljava/lang/String;)Ljava/lang/Object;", false);
        Type returnType = Type.getReturnType(descriptor);
        if (returnType.getSort() == Type.VOID) {
            mv.visitInsn(POP);
            mv.visitInsn(RETURN);
        } else {
            unbox(mv, returnType);
            mv.visitInsn(returnType.getOpcode(IRETURN));
        }
        mv.visitMaxs(0, 0);
        mv.visitEnd();
    }

    private static final String[][] BOXES = {
        { "Z", "java/lang/Boolean", "booleanValue" }, { "B", "java/lang/Byte", "byteValue" },
        { "C", "java/lang/Character", "charValue" }, { "S", "java/lang/Short", "shortValue" },
        { "I", "java/lang/Integer", "intValue" }, { "J", "java/lang/Long", "longValue" },
        { "F", "java/lang/Float", "floatValue" }, { "D", "java/lang/Double", "doubleValue" } };

    private static String[] box(Type type) {
        for (String[] box : BOXES)
            if (box[0].equals(type.getDescriptor()))
                return box;
        return null;
    }

    private static void box(MethodVisitor mv, Type type) {
        String[] box = box(type);
        if (box != null)
            mv.visitMethodInsn(INVOKESTATIC, box[1], "valueOf", "(" + box[0] + ")L" + box[1] + ";", false);
    }

    private static void unbox(MethodVisitor mv, Type type) {
        String[] box = box(type);
        if (box == null) {
            mv.visitTypeInsn(CHECKCAST, type.getInternalName());
        } else {
            mv.visitTypeInsn(CHECKCAST, box[1]);
            mv.visitMethodInsn(INVOKEVIRTUAL, box[1], box[2], "()" + box[0], false);
        }
    }
}
