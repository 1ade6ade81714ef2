package com.sytalor.library.internal;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Holds the output of "which su" as one string.
 */
public class RootTask {

    public String which_su = null;
    public String which_su_error = null;

    public void run(){
        Process process = null;
        StringBuilder stringBuilder = null;
        BufferedReader reader=null;
        try{
            process=Runtime.getRuntime().exec("which su");
            stringBuilder = new StringBuilder();
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line="";
            while((line=reader.readLine())!=null){
                // Output lines are joined with no separator. An empty string means which printed
                // nothing.
                stringBuilder.append(line);
            }
            which_su = stringBuilder.toString();
            if(which_su==null){
                which_su_error = "NOT_SET";
            }
        }catch(Exception e){
            which_su_error = e.getMessage();
        }
        // Waits for the child to exit after its output has been drained, then releases its streams.
        // If exec failed, process is null and the resulting exception is ignored here.
        try{
            process.waitFor();
            reader.close();
            process.destroy();
        }catch(Exception e){

        }
    }

}
