(function(){if(window.NativeBridge)return;var n=0,p={};
window.NativeBridge={call:function(c,a){var i=++n;return new Promise(function(s,f){p[i]={s:s,f:f};
window.%1$s.postMessage(JSON.stringify({id:i,command:c,arguments:a||{}}));});},
onResult:function(r){var q=p[r.id];if(!q)return;delete p[r.id];if(r.error)q.f(new Error(r.error));else q.s(r.values);}};})();
