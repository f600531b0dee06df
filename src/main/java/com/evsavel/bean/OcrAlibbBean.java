/*
 * Holds a three-level reply: a list of OutputsBean, each with a label and an OutputValueBean whose
 * only content is a dataValue string.
 */
package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

public class OcrAlibbBean implements Serializable {
    private List<OutputsBean> outputs;

    public List<OutputsBean> getOutputs() {
        return outputs;
    }

    public void setOutputs(List<OutputsBean> outputs) {
        this.outputs = outputs;
    }

    public static class OutputsBean implements Serializable {
        private String outputLabel;
        /**
         * outputValue can be null, so reading getOutputValue().getDataValue() needs a null check
         * first.
         */
        private OutputValueBean outputValue;

        public String getOutputLabel() {
            return outputLabel;
        }

        public void setOutputLabel(String outputLabel) {
            this.outputLabel = outputLabel;
        }

        public OutputValueBean getOutputValue() {
            return outputValue;
        }

        public void setOutputValue(OutputValueBean outputValue) {
            this.outputValue = outputValue;
        }

        public static class OutputValueBean implements Serializable {
            /**
             * Kept as raw text here; turning it into a typed object is left to whoever reads it.
             */
            private String dataValue;

            public String getDataValue() {
                return dataValue;
            }

            public void setDataValue(String dataValue) {
                this.dataValue = dataValue;
            }
        }
    }
}
