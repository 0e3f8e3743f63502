/*
 * Defines a protobuf-lite message with an enum phase, a label, two nested Timing messages, a
 * double weight, an int count, and a oneof params that holds either an Elapsed or a Details
 * message, together with those nested message types. Optional fields record presence in bitField0,
 * and getSerializedSize and writeTo check the same bits so that size and output agree field by
 * field. dynamicMethod is the single entry point the lite runtime calls to create instances and
 * builders, merge two messages through a visitor, parse from a CodedInputStream into this
 * instance, and obtain the parser. Each message class freezes its DEFAULT_INSTANCE in a static
 * block, and its Builder starts from that instance.
 */
package unnamed;

import java.io.IOException;

/**
 * Field numbers are phase 1, Elapsed params 2, start 3, end 4, weight 5, label 6, Details params 7
 * and count 8. The presence bits in bitField0 are 1, 2, 4, 8, 16 and 128, for phase, start, end,
 * weight, label and count.
 */
public final class SessionEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Shared empty message that is marked immutable by the static block further down.
     * dynamicMethod returns it for several cases, and both Builder constructors are seeded with
     * it.
     */
    public static final SessionEvent DEFAULT_INSTANCE = new SessionEvent();
    /**
     * Stays null until dynamicMethod case 8 first creates it under the class lock.
     */
    public static volatile Parser PARSER;
    // Presence bits of the optional fields
    public int bitField0;
    /**
     * Holds the numeric value of the phase enum rather than the constant. getPhase maps it back
     * and falls back to USER_COMEBACK for any number other than 1 and 2.
     */
    public int phase;
    public String label;
    /**
     * Null until it is parsed or assigned. getStart and getEnd substitute Timing.DEFAULT_INSTANCE,
     * so a reader through those getters never sees null.
     */
    public Timing start;
    public Timing end;
    /**
     * Serialized as 8 raw bytes (fixed64), so its encoded size does not depend on its value.
     */
    public double weight;
    public int count;
    // Field number of the value held in params_, 0 when unset
    public int paramsCase_ = 0;
    /**
     * Holds an Elapsed when paramsCase_ is 2 and a Details when it is 7. The casts in
     * getSerializedSize and writeTo rely on these two fields staying in step.
     */
    public Object params_;

    /**
     * Phase starts at 1, the number of USER_COMEBACK, but bit 1 stays clear, so no phase is
     * serialized until setPhase or parsing sets the bit.
     */
    public SessionEvent() {
        phase = 1;
        label = "";
    }

    /**
     * Builds the Elapsed from the builder and makes it the oneof value, which replaces any Details
     * held before. The case number 2 equals the field number used on the wire, and bitField0 is
     * not touched because the oneof tracks presence through paramsCase_.
     */
    public static void setParams(SessionEvent sessionEvent, Elapsed.Builder value) {
        sessionEvent.params_ = value.build();
        sessionEvent.paramsCase_ = 2;
    }

    /**
     * A null value reaches throw null, which raises NullPointerException. Otherwise bit 16 marks
     * the label as present so that it is sized and written.
     */
    public static void setLabel(SessionEvent sessionEvent, String value) {
        if (value != null) {
            sessionEvent.bitField0 |= 16;
            sessionEvent.label = value;
            return;
        }
        throw null;
    }

    /**
     * Bit 8 is the presence flag for weight. The merge visitor in dynamicMethod receives this flag
     * along with the value.
     */
    public final boolean hasWeight() {
        return (bitField0 & 8) == 8;
    }

    /**
     * Bit 128 is the presence flag for count, read the same way by the merge visitor.
     */
    public final boolean hasCount() {
        return (bitField0 & 128) == 128;
    }

    /**
     * Returns the shared empty Timing when start is null and leaves presence bit 2 unchanged.
     */
    public final Timing getStart() {
        Timing timing = start;
        return timing == null ? Timing.DEFAULT_INSTANCE : timing;
    }

    /**
     * Same null substitution as getStart, applied to end.
     */
    public final Timing getEnd() {
        Timing timing = end;
        return timing == null ? Timing.DEFAULT_INSTANCE : timing;
    }

    /**
     * Stores the enum's number, not the constant, and sets bit 1. A null value throws
     * NullPointerException through throw null.
     */
    public static void setPhase(SessionEvent sessionEvent, EventSource value) {
        if (value != null) {
            sessionEvent.bitField0 |= 1;
            sessionEvent.phase = value.value;
            return;
        }
        throw null;
    }

    /**
     * For example, phase 2 gives ACTIVITY_STARTED. Phase 5 matches neither branch, so source stays
     * null and USER_COMEBACK is returned.
     */
    public final EventSource getPhase() {
        int phase = this.phase;
        EventSource source;
        if (phase == 1) {
            source = EventSource.USER_COMEBACK;
        } else if (phase == 2) {
            source = EventSource.ACTIVITY_STARTED;
        } else {
            source = null;
        }
        return source == null ? EventSource.USER_COMEBACK : source;
    }

    @Override
    public final int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation. After that, the cached
        // total is returned without looking at the fields again.
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // Each present field adds its tag plus its payload, and fields whose bit is clear add
        // nothing. An unset message with no unknown fields therefore sizes to 0.
        int size = (this.bitField0 & 1) == 1 ? CodedOutputStream.computeEnumSize(1, this.phase) + 0 : 0;
        // The oneof is checked by its case number instead of a presence bit, so at most one of the
        // two params branches contributes.
        if (this.paramsCase_ == 2) {
            size += CodedOutputStream.computeMessageSize(2, (Elapsed) this.params_);
        }
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(3, getStart());
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeMessageSize(4, getEnd());
        }
        if ((this.bitField0 & 8) == 8) {
            // Weight costs its tag plus 8 fixed bytes. Field 5 fits in a one-byte tag (5*8+1 =
            // 41), so the field takes 9 bytes whatever the value.
            size += CodedOutputStream.computeTagSize(5) + 8;
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeStringSize(6, this.label);
        }
        if (this.paramsCase_ == 7) {
            size += CodedOutputStream.computeMessageSize(7, (Details) this.params_);
        }
        if ((this.bitField0 & 128) == 128) {
            // count is varint-encoded as int32. A negative count is sign-extended to 10 bytes, so
            // with its tag it takes 11 bytes, while a count of 5 takes 2.
            size += CodedOutputStream.computeInt32Size(8, this.count);
        }
        // Adds the bytes held in unknownFields, which writeTo writes after all fields.
        int total = this.unknownFields.getSerializedSize() + size;
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field number under the same conditions as in
        // getSerializedSize, so the number of bytes written matches the memoized size.
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.phase);
        }
        if (this.paramsCase_ == 2) {
            output.writeMessage(2, (Elapsed) this.params_);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(3, getStart());
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(4, getEnd());
        }
        if ((this.bitField0 & 8) == 8) {
            // The double is sent as its raw 64-bit pattern. Parsing of tag 41 reverses this with
            // longBitsToDouble.
            output.writeFixed64(5, Double.doubleToRawLongBits(this.weight));
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeString(6, this.label);
        }
        if (this.paramsCase_ == 7) {
            output.writeMessage(7, (Details) this.params_);
        }
        if ((this.bitField0 & 128) == 128) {
            output.writeInt32(8, this.count);
        }
        // Unknown fields kept during parsing are written last, so data this class does not
        // recognize survives a parse-and-write round trip.
        this.unknownFields.writeTo(output);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The method's ordinal is translated through MethodSwitchMap.SWITCH_MAP into a case
        // number. Case 1 returns a new message, case 2 returns the default instance, case 3
        // returns null and case 4 returns a new Builder.
        switch (MethodSwitchMap.SWITCH_MAP[method.ordinal()]) {
            case 1:
                return new SessionEvent();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new Builder((byte) 0);
            case 5:
                // Each field is passed to the visitor together with the presence flags of both
                // sides, and the value the visitor returns is stored back into this message.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                SessionEvent other = (SessionEvent) arg1;
                boolean hasPhase = (this.bitField0 & 1) == 1;
                int currentPhase = this.phase;
                boolean otherHasPhase = (other.bitField0 & 1) == 1;
                this.phase = visitor.visitInt(hasPhase, currentPhase, otherHasPhase, other.phase);
                // Message fields are passed as raw references without presence flags, and either
                // reference may be null.
                this.start = (Timing) visitor.visitMessage(this.start, other.start);
                this.end = (Timing) visitor.visitMessage(this.end, other.end);
                this.weight = visitor.visitDouble(hasWeight(), this.weight, other.hasWeight(), other.weight);
                this.label = visitor.visitString((this.bitField0 & 16) == 16, this.label, (other.bitField0 & 16) == 16, other.label);
                this.count = visitor.visitInt(hasCount(), this.count, other.hasCount(), other.count);
                // other's case number is turned into a ParamsCase so the switch can choose the
                // visitor call. For example, case 7 selects ACTIVITY_STARTED_PARAMS.
                ParamsCase otherParamsCase = null;
                int otherCase = other.paramsCase_;
                if (otherCase == 0) {
                    otherParamsCase = ParamsCase.PARAMS_NOT_SET;
                } else if (otherCase == 2) {
                    otherParamsCase = ParamsCase.USER_COMEBACK_PARAMS;
                } else if (otherCase == 7) {
                    otherParamsCase = ParamsCase.ACTIVITY_STARTED_PARAMS;
                }
                switch (otherParamsCase) {
                    case USER_COMEBACK_PARAMS:
                        // The first argument is true only when this message already holds the same
                        // oneof member as other.
                        this.params_ = visitor.visitOneofMessage(this.paramsCase_ == 2, this.params_, other.params_);
                        break;
                    case ACTIVITY_STARTED_PARAMS:
                        this.params_ = visitor.visitOneofMessage(this.paramsCase_ == 7, this.params_, other.params_);
                        break;
                    case PARAMS_NOT_SET:
                        // other holds no params, so the visitor is told only whether this side
                        // holds one.
                        visitor.visitOneofNotSet(this.paramsCase_ != 0);
                        break;
                    default:
                        break;
                }
                // Only for MergeFromVisitor.INSTANCE are other's case and presence bits taken over. A
                // zero case in other keeps this message's case. Bits are ORed, so a field set on
                // either side stays marked present.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    int incomingCase = other.paramsCase_;
                    if (incomingCase != 0) {
                        this.paramsCase_ = incomingCase;
                    }
                    this.bitField0 |= other.bitField0;
                }
                return this;
            case 6:
                // Parses in place. Tags are read until end of input (tag 0) or until
                // parseUnknownField returns false. Each tag is the field number times 8 plus the
                // wire type: 8 is field 1 as a varint, and 18 is field 2 length-delimited (2*8+2).
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            int value = input.readInt32();
                            // A phase outside 1 and 2 is handed to mergeVarintField with field
                            // number 1, leaving phase and bit 1 unchanged.
                            if ((value == 1 ? EventSource.USER_COMEBACK : value == 2 ? EventSource.ACTIVITY_STARTED : null) == null) {
                                mergeVarintField(1, value);
                            } else {
                                this.bitField0 |= 1;
                                this.phase = value;
                            }
                        } else if (tag == 18) {
                            // If an Elapsed is already held, the newly parsed one is merged into a
                            // copy of it. If a Details was held instead, it is simply replaced,
                            // and the case switches to 2.
                            GeneratedMessageLite.Builder builder = null;
                            if (this.paramsCase_ == 2) {
                                builder = (Elapsed.Builder) ((Elapsed) this.params_).toBuilder();
                            }
                            // The nested bytes are parsed with Elapsed's parser and the same
                            // extension registry.
                            this.params_ = input.readMessage(Elapsed.DEFAULT_INSTANCE.getParserForType(), registry);
                            if (builder != null) {
                                builder.mergeFrom((Elapsed) this.params_);
                                // buildPartial returns the merged message without the
                                // initialization check that build performs.
                                this.params_ = builder.buildPartial();
                            }
                            // If parsing the nested message throws, params_ and paramsCase_ keep
                            // their earlier values, because both are assigned only after
                            // input.readMessage returns.
                            this.paramsCase_ = 2;
                        } else if (tag == 26) {
                            // Tag 26 is field 3. A second occurrence of start is merged into the
                            // first instead of replacing it. For example, if the first occurrence
                            // sets only nanos and the second sets only scale, both values survive.
                            GeneratedMessageLite.Builder builder = null;
                            if ((this.bitField0 & 2) == 2) {
                                builder = (Timing.Builder) this.start.toBuilder();
                            }
                            Timing timing = (Timing) input.readMessage(Timing.DEFAULT_INSTANCE.getParserForType(), registry);
                            this.start = timing;
                            if (builder != null) {
                                builder.mergeFrom(timing);
                                this.start = (Timing) builder.buildPartial();
                            }
                            // Bit 2 is set only after readMessage returns, so a failed read leaves
                            // the earlier presence state unchanged.
                            this.bitField0 |= 2;
                        } else if (tag == 34) {
                            // Tag 34 is field 4, handled like start but using end and bit 4.
                            GeneratedMessageLite.Builder builder = null;
                            if ((this.bitField0 & 4) == 4) {
                                builder = (Timing.Builder) this.end.toBuilder();
                            }
                            Timing timing = (Timing) input.readMessage(Timing.DEFAULT_INSTANCE.getParserForType(), registry);
                            this.end = timing;
                            if (builder != null) {
                                builder.mergeFrom(timing);
                                this.end = (Timing) builder.buildPartial();
                            }
                            this.bitField0 |= 4;
                        } else if (tag == 41) {
                            // Tag 41 is field 5 with wire type 1 (fixed64). The 8 raw bytes are
                            // converted back into the double.
                            this.bitField0 |= 8;
                            this.weight = Double.longBitsToDouble(input.readFixed64());
                        } else if (tag == 50) {
                            // Tag 50 is field 6, length-delimited, and readString decodes it as
                            // UTF-8.
                            String parsedLabel = input.readString();
                            this.bitField0 |= 16;
                            this.label = parsedLabel;
                        } else if (tag == 58) {
                            // Tag 58 is field 7 and mirrors the Elapsed branch for Details. It
                            // merges into an existing Details and otherwise replaces whatever
                            // params_ held.
                            GeneratedMessageLite.Builder builder = null;
                            if (this.paramsCase_ == 7) {
                                builder = (Details.Builder) ((Details) this.params_).toBuilder();
                            }
                            this.params_ = input.readMessage(Details.DEFAULT_INSTANCE.getParserForType(), registry);
                            if (builder != null) {
                                builder.mergeFrom((Details) this.params_);
                                this.params_ = builder.buildPartial();
                            }
                            this.paramsCase_ = 7;
                        } else if (tag == 64) {
                            // Tag 64 is field 8, read as a varint.
                            this.bitField0 |= 128;
                            this.count = input.readInt32();
                        } else if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Protocol errors carry this partly filled message and are rethrown
                        // unchecked, because dynamicMethod declares no checked exceptions.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException ex) {
                        // Any other I/O error becomes a protocol exception with the same message
                        // and the partial message attached, and is then rethrown unchecked.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw new RuntimeException(wrapped);
                    }
                }
                // The parsed data lives in this instance. The value returned is the default
                // instance, not this.
                return DEFAULT_INSTANCE;
            case 7:
                // Case 7 breaks out of the switch and reaches the final return of
                // DEFAULT_INSTANCE.
                break;
            case 8:
                // Double-checked creation. PARSER is volatile, so at most one parser is made and
                // other threads see it fully built.
                if (PARSER == null) {
                    synchronized (SessionEvent.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any case number not listed, such as 0 for an ordinal with no map entry, ends
                // here.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Names the oneof state by field number. PARAMS_NOT_SET uses 0, the value paramsCase_ holds
     * when nothing is set.
     */
    public enum ParamsCase implements Internal.EnumLite {
        USER_COMEBACK_PARAMS(2),
        ACTIVITY_STARTED_PARAMS(7),
        PARAMS_NOT_SET(0);
        
        public final int value;

        private ParamsCase(int number) {
            this.value = number;
        }
    }

    /**
     * Nested message with an optional string text (field 1, bit 1) and an optional bool enabled
     * (field 2, bit 2). It is the value of params_ when paramsCase_ is 7.
     */
    public static final class Details extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final Details DEFAULT_INSTANCE = new Details();
        public static volatile Parser PARSER;
        public int bitField0;
        public String text = "";
        public boolean enabled;

        public Details() {
        }

        @Override
        public final int getSerializedSize() {
            int cached = this.memoizedSerializedSize;
            if (cached != -1) {
                return cached;
            }
            int size = (this.bitField0 & 1) == 1 ? CodedOutputStream.computeStringSize(1, this.text) + 0 : 0;
            if ((this.bitField0 & 2) == 2) {
                // A bool always encodes as one byte, so only the tag size matters and the value is
                // not needed.
                size += CodedOutputStream.computeBoolSize(2);
            }
            int total = this.unknownFields.getSerializedSize() + size;
            this.memoizedSerializedSize = total;
            return total;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) == 1) {
                output.writeString(1, this.text);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeBool(2, this.enabled);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Uses the same dispatch as SessionEvent.dynamicMethod, reduced to two fields and no
            // oneof.
            switch (MethodSwitchMap.SWITCH_MAP[method.ordinal()]) {
                case 1:
                    return new Details();
                case 2:
                    return DEFAULT_INSTANCE;
                case 3:
                    return null;
                case 4:
                    return new Builder((byte) 0);
                case 5:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Details other = (Details) arg1;
                    this.text = visitor.visitString((this.bitField0 & 1) == 1, this.text, (other.bitField0 & 1) == 1, other.text);
                    this.enabled = visitor.visitBoolean((this.bitField0 & 2) == 2, this.enabled, (other.bitField0 & 2) == 2, other.enabled);
                    // Presence bits are ORed only for MergeFromVisitor.INSTANCE, so a field set on
                    // either side stays marked present.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0 |= other.bitField0;
                    }
                    return this;
                case 6:
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                String value = input.readString();
                                this.bitField0 |= 1;
                                this.text = value;
                            } else if (tag == 16) {
                                this.bitField0 |= 2;
                                this.enabled = input.readBool();
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.unfinishedMessage = this;
                            throw new RuntimeException(e);
                        } catch (IOException ex) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex.getMessage());
                            wrapped.unfinishedMessage = this;
                            throw new RuntimeException(wrapped);
                        }
                    }
                    return DEFAULT_INSTANCE;
                case 7:
                    break;
                case 8:
                    if (PARSER == null) {
                        synchronized (Details.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Marks the shared default Details immutable while the class is initialized.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Starts from Details.DEFAULT_INSTANCE. The byte overload only forwards to the no-argument
         * constructor and is the one dynamicMethod case 4 calls.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder(byte b) {
                this();
            }
        }
    }

    /**
     * Nested message with one optional int64 value (field 1, bit 1). It is the value of params_
     * when paramsCase_ is 2.
     */
    public static final class Elapsed extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final Elapsed DEFAULT_INSTANCE = new Elapsed();
        public static volatile Parser PARSER;
        public int bitField0;
        public long value;

        public Elapsed() {
        }

        @Override
        public final int getSerializedSize() {
            int cached = this.memoizedSerializedSize;
            if (cached != -1) {
                return cached;
            }
            // int64 is varint-encoded. For example, value 300 needs 2 bytes, and with its one-byte
            // tag the field totals 3.
            int size = (this.bitField0 & 1) == 1 ? CodedOutputStream.computeInt64Size(1, this.value) + 0 : 0;
            int total = this.unknownFields.getSerializedSize() + size;
            this.memoizedSerializedSize = total;
            return total;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) == 1) {
                output.writeInt64(1, this.value);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (MethodSwitchMap.SWITCH_MAP[method.ordinal()]) {
                case 1:
                    return new Elapsed();
                case 2:
                    return DEFAULT_INSTANCE;
                case 3:
                    return null;
                case 4:
                    return new Builder((byte) 0);
                case 5:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Elapsed other = (Elapsed) arg1;
                    this.value = visitor.visitLong((this.bitField0 & 1) == 1, this.value, (other.bitField0 & 1) == 1, other.value);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0 |= other.bitField0;
                    }
                    return this;
                case 6:
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bitField0 |= 1;
                                this.value = input.readInt64();
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.unfinishedMessage = this;
                            throw new RuntimeException(e);
                        } catch (IOException ex) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex.getMessage());
                            wrapped.unfinishedMessage = this;
                            throw new RuntimeException(wrapped);
                        }
                    }
                    return DEFAULT_INSTANCE;
                case 7:
                    break;
                case 8:
                    if (PARSER == null) {
                        synchronized (Elapsed.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Marks the shared default Elapsed immutable while the class is initialized.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Starts from Elapsed.DEFAULT_INSTANCE. The byte overload forwards to the no-argument
         * constructor and is called by dynamicMethod case 4.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder(byte b) {
                this();
            }
        }
    }

    /**
     * Nested message with an optional int64 nanos (field 1, bit 1) and an optional double scale
     * (field 2, bit 2). It is the type of SessionEvent's start and end.
     */
    public static final class Timing extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final Timing DEFAULT_INSTANCE = new Timing();
        public static volatile Parser PARSER;
        public int bitField0;
        public long nanos;
        /**
         * scale reads 1.0 while bit 2 is clear. writeTo checks the bit, so this default is not
         * written.
         */
        public double scale = 1.0d;

        public Timing() {
        }

        @Override
        public final int getSerializedSize() {
            int cached = this.memoizedSerializedSize;
            if (cached != -1) {
                return cached;
            }
            int size = (this.bitField0 & 1) == 1 ? CodedOutputStream.computeInt64Size(1, this.nanos) + 0 : 0;
            if ((this.bitField0 & 2) == 2) {
                // A fixed64 double takes a one-byte tag plus 8 bytes, 9 in total.
                size += CodedOutputStream.computeTagSize(2) + 8;
            }
            int total = this.unknownFields.getSerializedSize() + size;
            this.memoizedSerializedSize = total;
            return total;
        }

        @Override
        public final void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) == 1) {
                output.writeInt64(1, this.nanos);
            }
            if ((this.bitField0 & 2) == 2) {
                output.writeFixed64(2, Double.doubleToRawLongBits(this.scale));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (MethodSwitchMap.SWITCH_MAP[method.ordinal()]) {
                case 1:
                    return new Timing();
                case 2:
                    return DEFAULT_INSTANCE;
                case 3:
                    return null;
                case 4:
                    return new Builder((byte) 0);
                case 5:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Timing other = (Timing) arg1;
                    this.nanos = visitor.visitLong((this.bitField0 & 1) == 1, this.nanos, (other.bitField0 & 1) == 1, other.nanos);
                    this.scale = visitor.visitDouble((this.bitField0 & 2) == 2, this.scale, (other.bitField0 & 2) == 2, other.scale);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0 |= other.bitField0;
                    }
                    return this;
                case 6:
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bitField0 |= 1;
                                this.nanos = input.readInt64();
                            } else if (tag == 17) {
                                this.bitField0 |= 2;
                                this.scale = Double.longBitsToDouble(input.readFixed64());
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.unfinishedMessage = this;
                            throw new RuntimeException(e);
                        } catch (IOException ex) {
                            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex.getMessage());
                            wrapped.unfinishedMessage = this;
                            throw new RuntimeException(wrapped);
                        }
                    }
                    return DEFAULT_INSTANCE;
                case 7:
                    break;
                case 8:
                    if (PARSER == null) {
                        synchronized (Timing.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        static {
            // Marks the shared default Timing immutable while the class is initialized.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder(byte b) {
                this();
            }
        }
    }

    static {
        // Marks SessionEvent.DEFAULT_INSTANCE immutable after its field initializer has created
        // it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Builder for SessionEvent, seeded with DEFAULT_INSTANCE. dynamicMethod case 4 calls its byte
     * constructor.
     */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder(byte b) {
            this();
        }
    }

    /**
     * Phase values, stored in SessionEvent.phase by number, 1 or 2.
     */
    public enum EventSource implements Internal.EnumLite {
        USER_COMEBACK(1),
        ACTIVITY_STARTED(2);
        
        public static final Internal.EnumLiteMap VALUE_MAP = new Internal.EnumLiteMap() {
        };
        public final int value;

        private EventSource(int number) {
            this.value = number;
        }
    }
}
